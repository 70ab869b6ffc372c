package com.seltenix.admin.das.info;

/**
 * The profile services of a server view.
 */
public class ProfilerViewInfoArray extends ViewInfoArray
{
}
