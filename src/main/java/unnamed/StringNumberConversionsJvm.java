package unnamed;

/**
 * The base of StringNumbersKt, as Kotlin's file facades chain one onto the other.
 */
public class StringNumberConversionsJvm {
}
