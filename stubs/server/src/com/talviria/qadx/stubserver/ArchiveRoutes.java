package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): the personal archive: personal information, custom fields, work experience, materials, records and uploads.
 */
final class ArchiveRoutes {
    private final StubServer s;
    private final Store st;

    private ArchiveRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        ArchiveRoutes h = new ArchiveRoutes(s);
    }
}
