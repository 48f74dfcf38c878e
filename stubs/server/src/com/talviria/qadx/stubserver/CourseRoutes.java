package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): courses, chapters and materials, study time, short videos, news and lecturers.
 */
final class CourseRoutes {
    private final StubServer s;
    private final Store st;

    private CourseRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        CourseRoutes h = new CourseRoutes(s);
    }
}
