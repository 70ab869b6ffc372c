package com.seltenix.admin.das;

/**
 * States of watched services, which DAS implements.
 */
public interface WatchedStates
{
}
