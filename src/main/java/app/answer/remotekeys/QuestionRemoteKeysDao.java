package app.answer.remotekeys;

/**
 * Declares no members; callers use the implementing class directly.
 */
public interface QuestionRemoteKeysDao {}
