package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): certificates, the points ledger and leaderboard, sampling and face-to-face quizzes.
 */
final class RewardRoutes {
    private final StubServer s;
    private final Store st;

    private RewardRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        RewardRoutes h = new RewardRoutes(s);
    }
}
