/*
 * Holds one account record in a message format. The record covers uid, name, avatar, token with
 * its expiry, VIP expiry and lifetime flags, creation time, admin and privacy flags, a bind
 * status, and a migration flag. The fields are written only through static setters that take the
 * instance. dispatch answers the base class by method kind: a new instance, a SubmitController
 * builder over the default instance, a schema listing field names, the shared default instance, or
 * a parser created once. parseFrom reads a record from a file stream through MessageBase.
 */
package unnamed;

import java.io.FileInputStream;

public final class BuilderHolder extends MessageBase {
    public static final int ADMIN_FIELD_NUMBER = 10;
    public static final int AGREE_PRIVACY_FIELD_NUMBER = 11;
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int CREATED_FIELD_NUMBER = 8;
    public static final int MIGRATION_FROM_V1_COMPLETE_FIELD_NUMBER = 99;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch. volatile lets the unlocked first read see a parser
     * that another thread published.
     */
    private static volatile MessageParser PARSER;
    public static final int TOKEN_EXPIRY_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int VIP_EXPIRY_FIELD_NUMBER = 6;
    public static final int VIP_LIFETIME_FIELD_NUMBER = 7;
    public static final int WECHAT_BIND_STATUS_FIELD_NUMBER = 9;
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order. That ordering keeps the registered default non-null.
     */
    private static final BuilderHolder DEFAULT_INSTANCE = new BuilderHolder();

    private boolean admin_;
    private boolean agreePrivacy_;
    private long created_;
    private boolean migrationFromV1Complete_;
    private long tokenExpiry_;
    private long uid_;
    private long vipExpiry_;
    private boolean vipLifetime_;
    private int wechatBindStatus_;
    /**
     * The string fields start as empty strings, so the getters return non-null values until a
     * setter stores something else.
     */
    private String name_ = "";
    private String avatar_ = "";
    private String token_ = "";

    static {
        MessageBase.registerDefault(BuilderHolder.class, DEFAULT_INSTANCE);
    }

    public static void setAdmin(BuilderHolder holder, boolean admin_) {
        holder.admin_ = admin_;
    }

    public static void setAgreePrivacy(BuilderHolder holder, boolean agreePrivacy_) {
        holder.agreePrivacy_ = agreePrivacy_;
    }

    public static void setAvatar(BuilderHolder holder, String avatar_) {
        // getClass() throws NullPointerException when holder is null. The value argument itself is
        // stored without any check.
        holder.getClass();
        holder.avatar_ = avatar_;
    }

    public static void setCreated(BuilderHolder holder, long created_) {
        holder.created_ = created_;
    }

    public static void setName(BuilderHolder holder, String name_) {
        holder.getClass();
        holder.name_ = name_;
    }

    public static void setToken(BuilderHolder holder, String token_) {
        holder.getClass();
        holder.token_ = token_;
    }

    public static void setTokenExpiry(BuilderHolder holder, long tokenExpiry_) {
        holder.tokenExpiry_ = tokenExpiry_;
    }

    public static void setUid(BuilderHolder holder, long uid_) {
        holder.uid_ = uid_;
    }

    public static void setVipExpiry(BuilderHolder holder, long vipExpiry_) {
        holder.vipExpiry_ = vipExpiry_;
    }

    public static void setVipLifetime(BuilderHolder holder, boolean vipLifetime_) {
        holder.vipLifetime_ = vipLifetime_;
    }

    public static void setWechatBindStatus(BuilderHolder holder, int wechatBindStatus_) {
        holder.wechatBindStatus_ = wechatBindStatus_;
    }

    public static BuilderHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BuilderHolder parseFrom(FileInputStream stream) {
        return (BuilderHolder) MessageBase.parseMessage(DEFAULT_INSTANCE, stream);
    }

    public final boolean getAdmin() {
        return this.admin_;
    }

    public final boolean getAgreePrivacy() {
        return this.agreePrivacy_;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final long getCreated() {
        return this.created_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getToken() {
        return this.token_;
    }

    public final long getTokenExpiry() {
        return this.tokenExpiry_;
    }

    public final long getUid() {
        return this.uid_;
    }

    public final long getVipExpiry() {
        return this.vipExpiry_;
    }

    public final boolean getVipLifetime() {
        return this.vipLifetime_;
    }

    public final int getWechatBindStatus() {
        return this.wechatBindStatus_;
    }

    @Override
    public final Object dispatch(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuilderHolder();
            case NEW_BUILDER:
                return new SubmitController(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] os = {"uid_", "name_", "avatar_", "token_", "tokenExpiry_", "vipExpiry_", "vipLifetime_", "created_", "wechatBindStatus_", "admin_", "agreePrivacy_", ""};
                String newMessageInfo = "";
                BuilderHolder defInst = DEFAULT_INSTANCE;
                return new RawSchema(defInst, newMessageInfo, os);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation. The fast path returns an existing parser without
                // locking, and the locked second read ensures only one DefaultMessageParser is
                // ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser before;
                    synchronized (BuilderHolder.class) {
                        before = PARSER;
                        if (before == null) {
                            before = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = before;
                        }
                        return before;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            default:
                // throw null raises NullPointerException for every method kind not handled above.
                throw null;
        }
    }
}
