/*
 * Shared marker and symbol singletons, plus two helpers for Incomplete values. wrapValue puts an
 * Incomplete inside an IncompleteHolder and returns any other value unchanged, and unwrapValue
 * takes the holder's cause back out.
 */
package unnamed;

public final class DispatchMarkers {
   public static final Marker getTrueMarker() {
      return trueMarker;
   }

   public static final Marker getFalseMarker() {
      return falseMarker;
   }

   public static final Marker falseMarker;
  public static final Marker trueMarker;
  public static final Symbol SEALED = new Symbol("SEALED");

  public static final Symbol getSealed() {
    return SEALED;
  }

  static {
     falseMarker = new Marker(false);
     trueMarker = new Marker(true);
  }

  public static final Object wrapValue(Object value) {
    return value instanceof Incomplete ? new IncompleteHolder((Incomplete)value) : value;
  }

  /**
   * A holder whose cause is null is not unwrapped: the holder itself is returned, never null.
   */
  public static final Object unwrapValue(Object value) {
    Object result;
    unwrap: {
       IncompleteHolder holder = value instanceof IncompleteHolder ? (IncompleteHolder)value : null;
       if (holder != null) {
        Incomplete cause = holder.cause;
          if (cause != null) {
             result = cause;
             break unwrap;
          }
       }

       result = value;
    }

    return result;
  }
}
