/*
 * Gives the inherited US multistate reader the Powerball result-line layout as fixed values: a
 * minimum of ten fields, ticket numbers starting at index 3, and the Powerball at index 8.
 */
package com.cyleno.wnupdate.usmultistate.powerball;

import com.cyleno.wnupdate.usmultistate.UsMultistateReader;

/**
 * Reader for Powerball draw results. Supplies the field layout of a result line.
 */
public class PowerballReader extends UsMultistateReader {
    
    protected int getMinRequiredFields() {
        
        return 10;
    }
    
    protected int getFirstTicketNumberIndex() {
        
        return 3;
    }
    
    protected int getPowerballNumberIndex() {
        
        return 8;
    }
}
