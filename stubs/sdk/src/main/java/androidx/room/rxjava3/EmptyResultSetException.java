// Stand-in for the outside package room-rxjava3 (androidx.room:room-rxjava3), which no registry serves:
// the error a Single query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
