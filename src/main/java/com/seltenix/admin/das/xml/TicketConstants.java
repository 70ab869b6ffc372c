package com.seltenix.admin.das.xml;

/**
 * Shared short codes of the ticket services.
 */
public interface TicketConstants
{
}
