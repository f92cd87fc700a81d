package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException: a switch met a value it does not list.
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
