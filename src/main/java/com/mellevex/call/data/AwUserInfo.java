/*
 * Holds a user's profile, counters, identity fields and session string as plain fields, and moves
 * them through an Android Parcel. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together. Nullable values stay null across the trip: strings and boxed values carry null
 * themselves, and the two Date fields use -1 in its place. Getters and setters read and replace
 * fields with no checks or copying.
 */
package com.mellevex.call.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AwUserInfo implements Parcelable {

    private String avatar;
    /**
     * Stored as a Date but parceled as its millisecond time, with -1 standing for null.
     */
    private Date birthday;
    private Long followByCount;
    private Long followForumBoardCount;
    private Long followUserCount;
    private Long forumBoardThreadLikeCount;
    private Long forumBoardThreadLikedByCount;
    private Long id;
    private String identityName;
    private String identityNo;
    private Boolean isBindMobile;
    private Boolean isForbidden;
    /**
     * Primitive, so it is never null and goes through the Parcel with writeInt rather than
     * writeValue.
     */
    private int identityVerified;
    private Boolean isTempUsername;
    /**
     * Only this field starts at true; every other field starts null, or 0 for identityVerified,
     * after the no-argument constructor.
     */
    private boolean isVisitor = true;
    private Long missionUserLoopTaskRewardCount;
    private Long missionUserLoopTaskRewardReceivedCount;
    private Long missionUserLoopTaskRewardUnreceivedCount;
    private String mobile;
    private String nickname;
    private Date registerAt;
    private String session;
    private Long sex;
    private String username;


    public AwUserInfo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel has no field names, so
     * a swapped or missing line here makes every later read take the wrong bytes.
     */
    protected AwUserInfo(Parcel in) {
        avatar = in.readString();
        long tmpBirthday = in.readLong();
        // -1 is the marker writeToParcel uses for a null birthday, so it maps back to null; any
        // other value, for example 0, becomes a Date at that many milliseconds.
        birthday = tmpBirthday != -1 ? new Date(tmpBirthday) : null;
        // readValue returns null when writeValue was given null, so unset counters stay unset
        // rather than becoming 0.
        followByCount = (Long) in.readValue(Long.class.getClassLoader());
        followForumBoardCount = (Long) in.readValue(Long.class.getClassLoader());
        followUserCount = (Long) in.readValue(Long.class.getClassLoader());
        forumBoardThreadLikeCount = (Long) in.readValue(Long.class.getClassLoader());
        forumBoardThreadLikedByCount = (Long) in.readValue(Long.class.getClassLoader());
        id = (Long) in.readValue(Long.class.getClassLoader());
        identityName = in.readString();
        identityNo = in.readString();
        isBindMobile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isForbidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        identityVerified = in.readInt();
        isTempUsername = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read as one byte, where any nonzero value means true.
        isVisitor = in.readByte() != 0;
        missionUserLoopTaskRewardCount = (Long) in.readValue(Long.class.getClassLoader());
        missionUserLoopTaskRewardReceivedCount = (Long) in.readValue(Long.class.getClassLoader());
        missionUserLoopTaskRewardUnreceivedCount = (Long) in.readValue(Long.class.getClassLoader());
        mobile = in.readString();
        nickname = in.readString();
        long tmpRegisterAt = in.readLong();
        registerAt = tmpRegisterAt != -1 ? new Date(tmpRegisterAt) : null;
        session = in.readString();
        sex = (Long) in.readValue(Long.class.getClassLoader());
        username = in.readString();
    }

    /**
     * Android rebuilds parceled objects through this public static field named CREATOR; renaming
     * or removing it stops AwUserInfo from being read back from a Parcel.
     */
    public static final Creator<AwUserInfo> CREATOR = new Creator<AwUserInfo>() {
        @Override
        public AwUserInfo createFromParcel(Parcel source) {
            // Passes the Parcel straight to the reading constructor, which expects the read
            // position at the start of this object's data.
            return new AwUserInfo(source);
        }

        @Override
        public AwUserInfo[] newArray(int size) {
            // Every slot of the returned array starts null.
            return new AwUserInfo[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the stored Date itself, so changing it through this reference changes this object's
     * birthday too.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Long getFollowByCount() {
        return followByCount;
    }

    public void setFollowByCount(Long followByCount) {
        this.followByCount = followByCount;
    }

    public Long getFollowForumBoardCount() {
        return followForumBoardCount;
    }

    public void setFollowForumBoardCount(Long followForumBoardCount) {
        this.followForumBoardCount = followForumBoardCount;
    }

    public Long getFollowUserCount() {
        return followUserCount;
    }

    public void setFollowUserCount(Long followUserCount) {
        this.followUserCount = followUserCount;
    }

    public Long getForumBoardThreadLikeCount() {
        return forumBoardThreadLikeCount;
    }

    public void setForumBoardThreadLikeCount(Long forumBoardThreadLikeCount) {
        this.forumBoardThreadLikeCount = forumBoardThreadLikeCount;
    }

    public Long getForumBoardThreadLikedByCount() {
        return forumBoardThreadLikedByCount;
    }

    public void setForumBoardThreadLikedByCount(Long forumBoardThreadLikedByCount) {
        this.forumBoardThreadLikedByCount = forumBoardThreadLikedByCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    /**
     * Returns the boxed value, which can be null; unboxing it straight to boolean then throws
     * NullPointerException.
     */
    public Boolean getBindMobile() {
        return isBindMobile;
    }

    public void setBindMobile(Boolean bindMobile) {
        isBindMobile = bindMobile;
    }

    public Boolean getForbidden() {
        return isForbidden;
    }

    public void setForbidden(Boolean forbidden) {
        isForbidden = forbidden;
    }

    public int getIdentityVerified() {
        return identityVerified;
    }

    public void setIdentityVerified(int identityVerified) {
        this.identityVerified = identityVerified;
    }

    public Boolean getTempUsername() {
        return isTempUsername;
    }

    public void setTempUsername(Boolean tempUsername) {
        isTempUsername = tempUsername;
    }

    /**
     * Returns the primitive, so this is true unless setVisitor set it false or a 0 byte was read
     * from a Parcel.
     */
    public boolean isVisitor() {
        return isVisitor;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    public Long getMissionUserLoopTaskRewardCount() {
        return missionUserLoopTaskRewardCount;
    }

    public void setMissionUserLoopTaskRewardCount(Long missionUserLoopTaskRewardCount) {
        this.missionUserLoopTaskRewardCount = missionUserLoopTaskRewardCount;
    }

    public Long getMissionUserLoopTaskRewardReceivedCount() {
        return missionUserLoopTaskRewardReceivedCount;
    }

    public void setMissionUserLoopTaskRewardReceivedCount(Long missionUserLoopTaskRewardReceivedCount) {
        this.missionUserLoopTaskRewardReceivedCount = missionUserLoopTaskRewardReceivedCount;
    }

    public Long getMissionUserLoopTaskRewardUnreceivedCount() {
        return missionUserLoopTaskRewardUnreceivedCount;
    }

    public void setMissionUserLoopTaskRewardUnreceivedCount(Long missionUserLoopTaskRewardUnreceivedCount) {
        this.missionUserLoopTaskRewardUnreceivedCount = missionUserLoopTaskRewardUnreceivedCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Date getRegisterAt() {
        return registerAt;
    }

    public void setRegisterAt(Date registerAt) {
        this.registerAt = registerAt;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Long getSex() {
        return sex;
    }

    public void setSex(Long sex) {
        this.sex = sex;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parceled data holds no file descriptors; every field written is a
        // string, number or flag.
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same for every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        // A null birthday is written as -1 so the reader can tell it from a real time; for
        // example, a birthday at 1000 ms writes 1000, while a null one writes -1.
        dest.writeLong(this.birthday != null ? this.birthday.getTime() : -1);
        // writeValue stores a type tag before the value, which lets both null and a Long pass
        // through the same call.
        dest.writeValue(this.followByCount);
        dest.writeValue(this.followForumBoardCount);
        dest.writeValue(this.followUserCount);
        dest.writeValue(this.forumBoardThreadLikeCount);
        dest.writeValue(this.forumBoardThreadLikedByCount);
        dest.writeValue(this.id);
        dest.writeString(this.identityName);
        dest.writeString(this.identityNo);
        dest.writeValue(this.isBindMobile);
        dest.writeValue(this.isForbidden);
        dest.writeInt(this.identityVerified);
        dest.writeValue(this.isTempUsername);
        // The primitive flag is written as byte 1 or 0, matching the readByte() != 0 check in the
        // constructor.
        dest.writeByte(this.isVisitor ? (byte) 1 : (byte) 0);
        dest.writeValue(this.missionUserLoopTaskRewardCount);
        dest.writeValue(this.missionUserLoopTaskRewardReceivedCount);
        dest.writeValue(this.missionUserLoopTaskRewardUnreceivedCount);
        dest.writeString(this.mobile);
        dest.writeString(this.nickname);
        dest.writeLong(this.registerAt != null ? this.registerAt.getTime() : -1);
        dest.writeString(this.session);
        dest.writeValue(this.sex);
        // username is the last field written; any new field added here must also be read at the
        // matching place in the Parcel constructor.
        dest.writeString(this.username);
    }

    @Override
    public String toString() {
        // Shows only id, so two objects with the same id print the same text; a null id prints as
        // id=null.
        return "AwUserInfo{" +
                "id=" + id +
                '}';
    }
}
