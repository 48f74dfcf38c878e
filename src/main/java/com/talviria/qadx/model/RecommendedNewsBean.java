package com.talviria.qadx.model;

/**
 * An item of the recommended news list. No screen reads its fields yet, so none are mapped.
 */
public class RecommendedNewsBean {
}
