package com.seltenix.admin.das;

/**
 * States of watched services, which DAS implements. No line of the library uses one yet, so it
 * holds none.
 */
public interface WatchedStates
{
}
