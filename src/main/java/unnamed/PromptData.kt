package unnamed

import kotlinx.serialization.Serializable

/**
 * A room prompt message as PromptDecoder (the game prompts, extra [GameCommonExtra]) and ParseResponseCoroutine
 * (extra [Admin]) decode it: the user it names and its kind's extra part.
 */
@Serializable
class PromptData<T>(
    val user: PromptUser = PromptUser(),
    val extra: T? = null,
)

/** The user a prompt names. */
@Serializable
class PromptUser(val name: String = "")

/** The extra part of a game's prompt; no file reads a member of it. */
@Serializable
class GameCommonExtra
