package com.seltenix.admin.das.info;

/**
 * Indexes of one kind (collections, trees, parametric or recommendation indexes) as a view
 * lists them: each entry's alias is the index alias, its host name the alias of the index's
 * host, its server spec the spec of the service serving it, its type the index type.
 */
public class ServerIndexViewInfoArray extends ViewInfoArray
{
}
