package com.seltenix.admin.das.xml;

/**
 * Short codes of the ticket services. No line of the library uses one yet, so it holds none.
 */
public interface TicketConstants
{
}
