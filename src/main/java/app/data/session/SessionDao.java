package app.data.session;

import java.util.List;

public interface SessionDao {
  void insertSession(Session session);

  // Rows stored under the 'current_session_key' primary key.
  List<Session> getSessions();

  /**
   * Clears every row in the table, not only the current-session key.
   */
  void deleteAllSessions();

  default void upsert(Session session) {
    insertSession(session);
  }

  default void deleteAll() {
    deleteAllSessions();
  }
}
