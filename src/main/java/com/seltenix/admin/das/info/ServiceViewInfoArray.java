package com.seltenix.admin.das.info;

/**
 * The admin services of a hierarchy view.
 */
public class ServiceViewInfoArray extends ViewInfoArray
{
}
