package app.core;

public abstract class StyleIds {

    /**
     * 样式属性 ID 数组。
     */
    public static final int[] ids = {
        2130969495,
    };
}
