/*
 * Base callback whose doFinish receives a result; the default does nothing.
 */
package com.talviria.qadx.listener;

public abstract class DoWorkCall {

    public  void doFinish(Object data){

    }
}
