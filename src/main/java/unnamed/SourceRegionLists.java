/*
 * Holds two fixed lists of display names, one of regions and one of sources, each built by
 * ListFactory.listOf from a string array.
 */
package unnamed;

import java.util.List;

public abstract class SourceRegionLists {
    public static final List regionNames = ListFactory.listOf(new String[]{"中国大陆", "中国香港", "中国台湾", "美国", "日本", "韩国", "英国", "法国", "德国", "意大利", "西班牙", "印度", "泰国", "俄罗斯", "加拿大", "澳大利亚", "爱尔兰", "瑞典", "波兰", "巴西", "丹麦"});
    public static final List sourceNames = ListFactory.listOf(new String[]{"豆瓣", "微信读书", "起点中文网", "晋江文学城", "番茄小说", "WEBTOON", "集英社", "小学馆", "白泉社", "讲谈社", "角川书店"});
}
