package com.seltenix.admin.das.xml;

/**
 * Short codes of the ticket services.
 */
public interface TicketConstants
{
}
