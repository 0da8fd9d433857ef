/*
 * Load states for a screen; each constant carries a user-facing description string returned by
 * getDesc.
 */
package unnamed;

public enum LoadState {
    Initial("数据加载中"),
    NeedLogin("请先登录"),
    NeedVip("开通会员解锁"),
    Success("数据加载成功");

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
    private final String desc;

    LoadState(String str) {
        this.desc = str;
    }

    public final String getDesc() {
        return this.desc;
    }
}
