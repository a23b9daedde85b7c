package app.lesson

/**
 * The feedback text shown on a right answer: counts the streak and total of right answers and
 * picks the celebration for them (see [EmojiMatcher]).
 */
typealias CelebrationTextProvider = EmojiMatcher
