/*
 * Holds helpers that only throw, plus null-safe equality checks. Each throwing helper returns
 * Nothing, so Kotlin treats a call to it as ending the caller's branch, and no return is needed
 * after it. The helpers differ only in the exception type and the message they build. Every helper
 * that takes a serial index gives "An unknown field for index N": index 5 reads "An unknown field
 * for index 5". ErrorReporter is also the splash screen's exit listener, and its companion hands
 * out the SessionExpiredHandler instance.
 */
package unnamed

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import kotlinx.serialization.SerializationException

/** The throws that compiled Kotlin code shares (when without a branch, unknown serial index, failed check). */
object Errors {
    /**
     * The overloads of fail raise different exceptions: fail() is NoWhenBranchMatchedException,
     * fail(3) is a SerializationException naming index 3, and fail(message) is an
     * IllegalStateException.
     */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun failState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failCheck(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun invalidState(): Nothing = throw IllegalStateException()
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun report(message: String?): Nothing = throw IllegalArgumentException(message)
    /**
     * Throws IndexOutOfBoundsException, with message as its text.
     */
    @JvmStatic fun failWith(message: String?): Nothing = throw IndexOutOfBoundsException(message)
    /**
     * EOFException is an IOException, so handlers that catch I/O failures also catch this one.
     */
    @JvmStatic fun emptyBuffer(message: String?): Nothing = throw java.io.EOFException(message)
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unhandled(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun unknownFieldIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun throwUnknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun unknownElement(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun unknownElementIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun throwUnknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun invalidIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
}

object Checks {
    /**
     * On Any?, == is null-safe: two nulls are equal, a null and a value are not, and otherwise
     * a.equals(b) decides.
     */
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * The text names the property: for name "repo" it reads "lateinit property repo has not been
     * initialized".
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/**
 * Compares the same way as Checks.areEqual, with null-safe ==.
 */
object Equality {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/** Logging under a fixed tag, and the throws of generated serializers. */
object Logger2 : LogFront() {
    /**
     * These members only throw; none of them writes a log line.
     */
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun t(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failUnmatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun reportUnknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
}

/** Shared throws of compiled library code (closed source, wrong unit, unreadable token). */
class ErrorReporter : SplashScreen.OnExitAnimationListener {
    /** Ends the splash screen as soon as the app's first frame is ready. */
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) = splashScreenViewProvider.remove()

    companion object {
        @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
        // The value goes after the message with no separator. Message "bad unit: " with value 7
        // gives "bad unit: 7", and a null value appends "null".
        @JvmStatic fun reportInvalid(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
        @JvmStatic fun report(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)

        /** Where the callers report an answer with code 1001 (an expired session). */
        @JvmStatic fun getInstance(): SessionExpiredHandler = SessionExpiredHandler.getInstance()
        @JvmStatic fun instance(): SessionExpiredHandler = SessionExpiredHandler.getInstance()
        // Without @JvmName, this getter would be getInstance on the JVM and clash with the
        // function of that name; Java sees it as instanceValue(). All three accessors delegate to
        // SessionExpiredHandler.getInstance().
        val instance: SessionExpiredHandler @JvmName("instanceValue") get() = SessionExpiredHandler.getInstance()
    }
}
