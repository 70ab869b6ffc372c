/*
 * Defines short codes for index state, document access and index type, plus a bit flag for index
 * statistics options.
 */
package com.seltenix.admin.das.xml;

public interface IndexConstants
{
  public static final short Index_Offline=0,Index_Hidden=1,Index_Online=2, Index_Unknown=3;
  public static final short DocAccess_Public=0,DocAccess_Secure=1,DocAccess_Anonymous=2;
  public static final short IndexType_Unknown =0;
  public static final short IndexType_Collection=1;
  public static final short IndexType_Tree = 2;
  public static final short IndexType_Parametric = 3;
  public static final short IndexType_TopicSet = 4;
  public static final short IndexType_Recommendation = 5;

  /**
   * Defined as a single bit, 0x01, rather than as a sequential code like the shorts above.
   */
  public static final int IndexStatsOpt_SkipSizeInfo= 0x01;
}
