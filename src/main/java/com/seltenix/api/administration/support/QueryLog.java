package com.seltenix.api.administration.support;

import java.util.Vector;

/**
 * The query log of a service: whether it is enabled and flushed at once, its options, roll-over
 * size and path, and the clients excluded from it.
 */
public final class QueryLog
{
   private boolean m_enabled = false;
   private boolean m_autoFlush = false;
   private QueryOption m_options = null;
   private Long m_rollOverFileSize = null;
   private String m_path = null;
   /**
    * Holds IpFilter objects.
    */
   private Vector m_excludeList = new Vector();
   private boolean m_modified = false;
   /**
    * Cleared by the first setter called; setModified leaves it as it is.
    */
   private boolean m_empty = true;


   public QueryLog()
   {
   }


   /**
    * Copies every field of the other object, its modified flag included.
    */
   public QueryLog(
      QueryLog other )
   {
      m_enabled = other.m_enabled;
      m_autoFlush = other.m_autoFlush;
      m_options = other.m_options;
      m_rollOverFileSize = other.m_rollOverFileSize;
      m_path = other.m_path;
      m_excludeList = new Vector( other.m_excludeList );
      m_modified = other.m_modified;
      m_empty = other.m_empty;
   }


   public boolean getEnabled()
   {
      return m_enabled;
   }


   public void setEnabled(
      boolean enabled )
   {
      setModified( true );
      m_empty = false;
      m_enabled = enabled;
   }


   public boolean getAutoFlush()
   {
      return m_autoFlush;
   }


   public void setAutoFlush(
      boolean autoFlush )
   {
      setModified( true );
      m_empty = false;
      m_autoFlush = autoFlush;
   }


   public QueryOption getOptions()
   {
      return m_options;
   }


   public void setOptions(
      QueryOption options )
   {
      setModified( true );
      m_empty = false;
      m_options = options;
   }


   public Long getRollOverFileSize()
   {
      return m_rollOverFileSize;
   }


   public void setRollOverFileSize(
      Long rollOverFileSize )
   {
      setModified( true );
      m_empty = false;
      m_rollOverFileSize = rollOverFileSize;
   }


   public String getPath()
   {
      return m_path;
   }


   public void setPath(
      String path )
   {
      setModified( true );
      m_empty = false;
      m_path = path;
   }


   /**
    * Returns a new array, never null.
    */
   public IpFilter[] getExcludeList()
   {
      IpFilter filters[] = new IpFilter[ m_excludeList.size() ];

      m_excludeList.copyInto( filters );
      return filters;
   }


   /**
    * A null array yields an empty list; null entries are dropped.
    */
   public void setExcludeList(
      IpFilter[] filters )
   {
      setModified( true );
      m_empty = false;
      m_excludeList = new Vector();

      if ( null != filters ) {
         for ( int i = 0; i < filters.length; i++ ) {
            if ( null != filters[ i ] ) {
               m_excludeList.addElement( filters[ i ] );
            }
         }
      }
   }


   public boolean isModified()
   {
      return m_modified;
   }


   public void setModified(
      boolean flag )
   {
      m_modified = flag;
   }


   /**
    * True while no setter has been called.
    */
   public boolean isEmpty()
   {
      return m_empty;
   }

} /* QueryLog */
