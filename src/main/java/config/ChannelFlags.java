package config;

import com.novel.reader.app.R;
import com.zenreria.zdzq.App;

public final class ChannelFlags {
    /**
     * The channel whose filing number is R.string.beianhao.
     */
    private static final String MAIN_CHANNEL = "xiaomi";

    private ChannelFlags() {
    }

    /**
     * True when this build's R.string.channel is the main channel. Needs App to be running.
     */
    public static boolean isMainChannel() {
        return MAIN_CHANNEL.equals(App.getInstance().getString(R.string.channel));
    }
}
