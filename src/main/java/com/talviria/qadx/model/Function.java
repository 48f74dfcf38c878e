/*
 * Plain holder for a named icon entry with an Intent and a number.
 */
package com.talviria.qadx.model;

import android.content.Intent;

public class Function {

    public int drawableId;
    public int digital;
    public String name;
    public Intent intent;

    /**
     * Arguments arrive as name, drawableId, intent, digital, not in field order.
     */
    public Function(String name,int drawableId,Intent intent,int digital) {
        this.name = name;
        this.drawableId = drawableId;
        this.intent = intent;
        this.digital = digital;
    }
}
