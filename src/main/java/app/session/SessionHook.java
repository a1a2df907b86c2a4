/*
 * Defines a hook that reports whether it is enabled, receives SessionDetails carrying a session
 * id, and names its SubscriberType.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives session details and reports whether it is enabled.
 */
public interface SessionHook {
    boolean isEnabled();

    enum SubscriberType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;

        SubscriberType() {}

        /**
         * Builds a new array on each call, listing the three constants in declaration order.
         */
        public static SubscriberType[] all() {
            return new SubscriberType[] { CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI };
        }
    }

    void setSessionDetails(SessionDetails sessionDetails);

    SubscriberType getSubscriberType();

    final class SessionDetails {

        public final String sessionId;

        public SessionDetails(String sessionId) {
            // Rejecting a null id here lets hashCode call sessionId.hashCode without a null check.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        /**
         * Two SessionDetails are equal exactly when their session ids are equal, matching
         * hashCode, which uses only the id.
         */
        @Override
        public boolean equals(Object other)  {
            if (this == other)  {
                return true;
            } if (!(other instanceof SessionHook.SessionDetails)) {
                return false;
            } else {
                SessionHook.SessionDetails details = (SessionHook.SessionDetails)other;
                return Intrinsics.areEqual(this.sessionId, details.sessionId);
            }
        }

        @Override
        public int hashCode() {
            return this.sessionId.hashCode();
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ")";
        }
    }

}
