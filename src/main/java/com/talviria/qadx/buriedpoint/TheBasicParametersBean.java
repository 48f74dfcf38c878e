/*
 * Holds one tracking record: an event name, a time string and a nested Properties object
 * describing the app and device. Properties starts with fixed values for os, lib and lib_version,
 * and reads manufacturer, model and OS version from BuriedPointKt when it is constructed.
 * BuriedPoint fills in the app name, version, title and element name.
 */
package com.talviria.qadx.buriedpoint;

public class TheBasicParametersBean {

        private String event;
        /**
         * Set to the construction time in milliseconds as a decimal string;
         * BuriedPoint.buriedPoint replaces it on every call.
         */
        private String time = System.currentTimeMillis()+"";
        private Properties mProperties;

        public String getEvent() {
                return event;
        }

        public void setEvent(String event) {
                this.event = event;
        }

        public String getTime() {
                return time;
        }

        public void setTime(String time) {
                this.time = time;
        }

        public Properties getProperties() {
                return mProperties;
        }

        public void setProperties(Properties properties) {
                mProperties = properties;
        }

        public static class Properties {

                private String title;

                private String app_name;
                private String app_version;
                private String os = "Android";
                private String lib = "Android";
                /**
                 * Captured once, when the Properties object is constructed, as are model and
                 * os_version below.
                 */
                private String manufacturer = BuriedPointKt.getManufacturer();
                /**
                 * Fixed default; only setLib_version changes it.
                 */
                private String lib_version = "1.0.0";
                private String model = BuriedPointKt.getModel();
                private String os_version = BuriedPointKt.getOs_version();
                private String element_name;

                public String getTitle() {
                        return title;
                }

                /**
                 * BuriedPoint calls this only with a non-null title, so the last non-null title
                 * persists across events.
                 */
                public void setTitle(String title) {
                        this.title = title;
                }

                public void setModel(String model) {
                        this.model = model;
                }

                /**
                 * Reads BuriedPointKt on every call rather than the field, so a value given to
                 * setModel stays in the field but is not returned here. getManufacturer and
                 * getOs_version behave the same way.
                 */
                public String getModel() {
                        return BuriedPointKt.getModel();
                }

                public String getApp_name() {
                        return app_name;
                }

                public void setApp_name(String app_name) {
                        this.app_name = app_name;
                }

                public String getApp_version() {
                        return app_version;
                }

                public void setApp_version(String app_version) {
                        this.app_version = app_version;
                }


                /**
                 * Overwritten on every buriedPoint call, including with null.
                 */
                public void setElement_name(String element_name) {
                        this.element_name = element_name;
                }

                public void setLib(String lib) {
                        this.lib = lib;
                }

                public void setLib_version(String lib_version) {
                        this.lib_version = lib_version;
                }

                public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                }

                public void setOs_version(String os_version) {
                        this.os_version = os_version;
                }

                public String getElement_name() {
                        return element_name;
                }


                public String getLib() {
                        return lib;
                }

                public String getLib_version() {
                        return lib_version;
                }

                public String getManufacturer() {
                        return BuriedPointKt.getManufacturer();
                }

                public String getOs_version() {
                        return BuriedPointKt.getOs_version();
                }

                public String getOs() {
                        return os;
                }

                public void setOs(String os) {
                        this.os = os;
                }
        }
}
