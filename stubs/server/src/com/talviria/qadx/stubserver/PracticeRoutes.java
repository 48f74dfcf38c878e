package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): the question bank, daily, weekly and special practice, and the error book.
 */
final class PracticeRoutes {
    private final StubServer s;
    private final Store st;

    private PracticeRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        PracticeRoutes h = new PracticeRoutes(s);
    }
}
