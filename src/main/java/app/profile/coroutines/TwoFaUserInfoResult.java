/*
 * Holds registration user info together with an optional outTransition, and compares instances by
 * value over both fields.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.signup.RegUserInfo;

import java.util.Objects;

public final class TwoFaUserInfoResult {

    public final RegUserInfo userInfo;

    /**
     * May be null; equals, hashCode and toString all accept a null value.
     */
    public final Integer outTransition;

    public TwoFaUserInfoResult(RegUserInfo userInfo, Integer outTransition) {
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    /** The screen to reach after 2FA, as passed to initUserInfo. */
    public final Integer getMfaOption() {
        return outTransition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFaUserInfoResult)) {
            return false;
        }
        TwoFaUserInfoResult that = (TwoFaUserInfoResult) other;
        // Objects.equals compares null fields without throwing.
        if (!Objects.equals(userInfo, that.userInfo)) {
            return false;
        }
        if (!Objects.equals(outTransition, that.outTransition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * userInfo hash + outTransition hash, with 0 for a null outTransition; for
        // example, a userInfo hash of 2 with a null outTransition gives 62.
        int result = userInfo.hashCode() * 31;
        Integer outTransition = this.outTransition;
        return result + (outTransition == null ? 0 : outTransition.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoFaUserinfoResponseInfo(userinfo=" + userInfo + ", outTransition=" + outTransition + ")";
    }
}
