package com.seltenix.api.administration;

/**
 * A connection to the administration services, as VAdministration holds it.
 */
public interface AdminConnectable
{
} /* AdminConnectable */
