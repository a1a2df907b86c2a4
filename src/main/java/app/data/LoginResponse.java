/*
 * Wraps the access token returned by a login call, read by Gson from the access_token key.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class LoginResponse {
    public final String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Gson can set this final field by reflection after calling the no-argument constructor, so
     * parsed responses carry the token from JSON.
     */
    @SerializedName("access_token")
    @NotNull
    private final String accessToken;

    public LoginResponse(@NotNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NotNull
    public String toString() {
        return "LoginResponse(accessToken=" + this.accessToken + ")";
    }

    public int hashCode() {
        // Hashes the token alone, matching equals, which compares only the token.
        return this.accessToken.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginResponse)) {
            return false;
        } else {
            LoginResponse response = (LoginResponse) other;
            if (!Objects.equals(this.accessToken, response.accessToken)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Defaults to an empty access token.
    public LoginResponse() {
        this("");
    }
}
