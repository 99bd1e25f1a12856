// Stand-in for androidx.room.rxjava3.EmptyResultSetException (room-rxjava3, not served here):
// thrown by a DAO's Single query when no row matches.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
