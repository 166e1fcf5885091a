package model;

/**
 * The reader's colours. Color.TRANSPARENT as the background or bar colour keeps the current one.
 */
public class ReaderTheme {
    private final int backgroundColor;
    private final int barColor;
    private final int textColor;

    public ReaderTheme(int backgroundColor, int barColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.barColor = barColor;
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBarColor() {
        return barColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
