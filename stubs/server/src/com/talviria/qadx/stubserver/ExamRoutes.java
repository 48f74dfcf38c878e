package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): exams, contests, answer submission and grading, results and the face-check snapshots.
 */
final class ExamRoutes {
    private final StubServer s;
    private final Store st;

    private ExamRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        ExamRoutes h = new ExamRoutes(s);
    }
}
