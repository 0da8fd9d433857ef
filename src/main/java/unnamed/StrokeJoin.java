package unnamed;

/**
 * [描边连接类型: 定义两条线段连接处的拐角绘制方式]
 *
 * [枚举值:]
 *   Miter(0)   -> 尖角/斜切连接
 *   Round(1)   -> 圆角连接
 *   Bevel(2)   -> 平角连接
 */
public enum StrokeJoin {
    /**
     * Declaration order fixes ordinal(): Miter 0, Round 1, Bevel 2.
     */
    Miter,
    Round,
    Bevel
}
