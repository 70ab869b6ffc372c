package com.seltenix.admin.das;

/**
 * The indexing helper DAS.getIndexing hands out. It carries the connection settings of the DAS
 * it is made from and no calls of its own.
 */
public class Indexing extends AdminMethod
{
  public Indexing(DAS das)
  {
    super(das);
  }
}
