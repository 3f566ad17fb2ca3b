/*
 * Immutable log record tying a message and numeric level to a session id; toString renders it as
 * Log{sessionId=..., level=..., message='...'}.
 */
package session;

import logging.LogLevels;

public final class LogEntry {
    public final long sessionId;
    public final int level;
    public final String message;

    public LogEntry(long sessionId, int level, String message) {
        this.sessionId = sessionId;
        this.level = level;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Log{");
        s.append("sessionId=");
        s.append(sessionId);
        s.append(", level=");
        // The level is printed by name through LogLevels.nameOf rather than as its number.
        s.append(LogLevels.nameOf(level));
        s.append(", message='");
        s.append(message);
        s.append("'}");
        return s.toString();
    }

}
