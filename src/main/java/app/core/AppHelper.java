/*
 * Provides static helpers used elsewhere in the app. They cover reading a bundled asset into one
 * string through the App singleton's AssetManager, drawing a random integer from a half-open
 * range, choosing between two filing-number string resources by a channel flag, and building the
 * fixed list of home-screen category entries. No state is kept between calls, and each method
 * builds its result fresh. App.getInstance() must already be set up before readAsset runs.
 */
package app.core;

import android.content.res.AssetManager;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.HomeItemBean;
import com.novel.reader.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import config.ChannelFlags;

public class AppHelper {

    /**
     * Returns the asset's text with all line breaks removed, because each readLine result is
     * appended without a separator: a file holding "a", newline, "b" comes back as "ab". A missing
     * file or read error is printed, not thrown, and the method returns whatever was read before
     * the failure, often an empty string.
     */
    public static String readAsset(String fileName) {
        StringBuilder buf = new StringBuilder();
        AssetManager assetManager = App.getInstance().getAssets();
        // try-with-resources closes the reader, and through it the asset stream, on both normal
        // exit and IOException.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null)
                buf.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * The result lies in [min, max): for randomInt(3, 7), nextInt(4) gives 0 to 3, and adding 3
     * gives 3 to 6. max must be greater than min, because nextInt throws IllegalArgumentException
     * for a bound of zero or less, which also happens when max - min overflows int.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    // picks which filing-number string to show
    public static int getBeianResId() {
        // Returns a resource id, not text, so callers resolve it with getString.
        if (ChannelFlags.isMainChannel()) {
            return R.string.beianhao;
        } else {
            return R.string.beianhao1;
        }
    }

    /**
     * Seventeen entries are added in fixed order, each built from a label, an image URL and a
     * description. A new list is returned on each call, so callers may modify it without affecting
     * later calls.
     */
    public static ArrayList<HomeItemBean> buildHomeItems() {
        ArrayList<HomeItemBean> arrayList = new ArrayList<>();
        arrayList.add(new HomeItemBean("武侠",
                "https://img0.baidu.com/it/u=1879698526,3047828782&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750",
                "以江湖恩怨、武林争霸为核心，展现侠客精神与武功对决的古典题材"));
        arrayList.add(new HomeItemBean("仙侠",
                "https://img2.baidu.com/it/u=195283189,3264657944&fm=253&fmt=auto&app=138&f=JPEG?w=891&h=500",
                "融合修仙体系与神话传说，描绘修士飞升、法宝斗法的奇幻世界"));
        arrayList.add(new HomeItemBean("玄幻",
                "https://img1.baidu.com/it/u=3977475716,3898826622&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1400",
                "架空世界观中结合魔法、异能等元素，创造超自然力量的宏大叙事"));
        arrayList.add(new HomeItemBean("都市",
                "https://img1.baidu.com/it/u=1941478874,3290696427&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422",
                "现代城市背景下的职场、情感故事，贴近现实生活又充满戏剧冲突"));
        arrayList.add(new HomeItemBean("言情",
                "https://img2.baidu.com/it/u=3091552495,1213936932&fm=253&fmt=auto&app=120&f=JPEG?w=608&h=456",
                "以细腻笔触刻画男女主角情感纠葛，涵盖甜宠、虐恋等爱情主题"));
        arrayList.add(new HomeItemBean("科幻",
                "https://img2.baidu.com/it/u=1308709899,3277024191&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800",
                "基于科学幻想展开未来科技、外星文明或时空穿越的硬核题材"));
        arrayList.add(new HomeItemBean("悬疑",
                "https://img0.baidu.com/it/u=735267780,2656028230&fm=253&fmt=auto&app=120&f=JPEG?w=578&h=724",
                "通过离奇案件与逻辑推理营造紧张氛围，引导读者解谜破局"));
        arrayList.add(new HomeItemBean("历史",
                "https://img2.baidu.com/it/u=741374827,1063933674&fm=253&fmt=auto&app=120&f=JPEG?w=816&h=500",
                "依托真实历史事件展开，兼具考据严谨性与艺术加工的历史演义"));
        arrayList.add(new HomeItemBean("穿越",
                "https://img1.baidu.com/it/u=1463005055,1762738966&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500",
                "主角跨越时空改变命运，古代与现代文明碰撞的奇幻冒险故事"));
        arrayList.add(new HomeItemBean("恐怖",
                "https://img2.baidu.com/it/u=1890968162,2966519575&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667",
                "通过诡异事件与心理压迫营造惊悚氛围的刺激型题材"));
        arrayList.add(new HomeItemBean("奇幻",
                "https://img1.baidu.com/it/u=2973076070,1456651304&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422",
                "构建龙与魔法、种族战争的西式幻想世界，充满史诗感"));
        arrayList.add(new HomeItemBean("耽美",
                "https://img2.baidu.com/it/u=3008925247,3618407280&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=322",
                "着重刻画男性角色间复杂情感关系的文艺向题材"));
        arrayList.add(new HomeItemBean("竞技",
                "https://img2.baidu.com/it/u=3938540317,486146416&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500",
                "聚焦体育赛事或电子竞技，展现热血奋斗与团队精神"));
        arrayList.add(new HomeItemBean("军事",
                "https://img1.baidu.com/it/u=521257682,52276389&fm=253&fmt=auto&app=120&f=JPEG?w=988&h=500",
                "描写战争策略、特种兵生涯等军旅生活的硬派题材"));
        arrayList.add(new HomeItemBean("职场",
                "https://img2.baidu.com/it/u=2716598708,3978426220&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500",
                "揭露行业秘辛与商战博弈，反映现代职场生存法则"));
        arrayList.add(new HomeItemBean("校园",
                "https://img0.baidu.com/it/u=4095742368,3907238368&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666",
                "以青春成长为主线，讲述学生时代的友情、爱情与理想"));
        arrayList.add(new HomeItemBean("重生",
                "https://img0.baidu.com/it/u=586825088,74487648&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=700",
                "主角获得第二次人生机会，改写命运走向的逆袭爽文"));
        return arrayList;
    }
}
