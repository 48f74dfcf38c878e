package com.talviria.qadx.modelkt;

// Synthetic class
public class BelowfordetailsBase_$$ExternalSynthetic0 {
}
