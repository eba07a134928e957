/*
 * Implemented by enums whose constants each carry an integer value.
 */
package org.apache.thrift;

public interface TEnum {
    int getValue();
}
