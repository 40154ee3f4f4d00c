/*
 * Stand-in for AppLovin MAX's load and display error (com.applovin.mediation.MaxError): the members the listeners
 * read. The stand-in's loads don't fail, so it hands none on.
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    Waterfall getWaterfall();

    interface Waterfall {
        String getName();
    }
}
