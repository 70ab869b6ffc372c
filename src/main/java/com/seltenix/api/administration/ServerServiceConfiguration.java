/*
 * Holds the settings of a server service in memory: a thread count, a sorting flag, the three
 * server roles, two sub-records and six lists, each list with its own change flag. The constructor
 * hands a VA_ServerConfiguration built for the given administration to the base class, sets entity
 * type 1 and service type 5, then calls reset. Each setter calls setModified(true) before it
 * stores anything. Scalar and sub-record values are stored and returned as fresh objects, while
 * the list getters return new arrays holding the stored elements themselves. reset chains to
 * ServiceConfiguration.reset and then clears this class's six list flags.
 */
package com.seltenix.api.administration;

import com.seltenix.api.administration.support.AdminHelper;
import com.seltenix.api.administration.support.ProfileService;
import com.seltenix.api.administration.support.ServerIndex;
import com.seltenix.api.administration.support.SourceQueryCache;
import com.seltenix.api.administration.support.ViewService;
import com.seltenix.api.administration.support.ViewSession;
import com.seltenix.api.administration.vadmin.VA_ServerConfiguration;

import java.util.Vector;

/**
 * holds the configuration of a server service
 *
 */
public final class ServerServiceConfiguration
   extends ServiceConfiguration
{
   /**
    * Null means no thread count is set; getThreads and setThreads keep that null and otherwise
    * copy the value into a new Integer.
    */
   private Integer m_threads = null;
   private boolean m_vdkSorting = false;
   /**
    * The three roles a server can play; the persistence layer sends them as one bit set.
    */
   private boolean m_searchServer = false;
   private boolean m_viewServer = false;
   private boolean m_profileServer = false;
   /**
    * Both sub-records are never null: their setters put an empty object in place of a null
    * argument, and their getters hand out new objects built from the stored ones.
    */
   private SourceQueryCache m_sourceQueryCache = new SourceQueryCache();
   private ViewService m_viewService = new ViewService();
   /**
    * The four index lists hold ServerIndex objects, the profile list ProfileService objects and
    * the view session list ViewSession objects.
    */
   private Vector m_collectionList = new Vector();
   private Vector m_treeIndexList = new Vector();
   private Vector m_parametricIndexList = new Vector();
   private Vector m_recommendationIndexList = new Vector();
   private Vector m_profileServiceList = new Vector();
   private Vector m_viewSessionList = new Vector();
   /**
    * Each flag becomes true when its list's indexed setter is called, even if the new element
    * equals the old one, and goes back to false only in reset.
    */
   private boolean m_collectionListChange = false;
   private boolean m_treeListChange = false;
   private boolean m_parametricIndexListChange = false;
   private boolean m_recommendationIndexListChange = false;
   private boolean m_profileServiceListChange = false;
   private boolean m_viewSessionListChange = false;


   /**
    * Wraps a new VA_ServerConfiguration as the persistence layer, sets entity and service type,
    * then calls reset.
    */
   public ServerServiceConfiguration(
      VAdministration administration )
      throws ConfigurationException
   {
      // Instance fields of this class are initialised after super returns, so the calls below run
      // on fully built lists and sub-records.
      super(
         new VA_ServerConfiguration(
            administration ));

      setEntityType( 1 );
      setServiceType( 5 );
      // Clears the list change flags here and in ServiceConfiguration; list contents and field
      // values are not touched.
      reset();
   }


   /**
    * Returns a new Integer, or null when unset.
    */
   public Integer getThreads()
   {
      Integer threads = null;

      if ( null != m_threads ) {
         threads = new Integer( m_threads.intValue() );
      }

      return threads;
   }


   public void setThreads(
      Integer threads )
   {
      setModified( true );
      // Cleared first so that a null argument leaves the count unset; the modified flag is raised
      // even when the value does not change.
      m_threads = null;

      if ( null != threads ) {
         m_threads = new Integer( threads.intValue() );
      }
   }


   public boolean getVdkSorting()
   {
      return m_vdkSorting;
   }


   public void setVdkSorting(
      boolean flag )
   {
      setModified( true );
      m_vdkSorting = flag;
   }


   public boolean getSearchServer()
   {
      return m_searchServer;
   }


   public void setSearchServer(
      boolean flag )
   {
      setModified( true );
      m_searchServer = flag;
   }


   public boolean getViewServer()
   {
      return m_viewServer;
   }


   public void setViewServer(
      boolean flag )
   {
      setModified( true );
      m_viewServer = flag;
   }


   public boolean getProfileServer()
   {
      return m_profileServer;
   }


   public void setProfileServer(
      boolean flag )
   {
      setModified( true );
      m_profileServer = flag;
   }


   /**
    * Returns a copy; changes reach the configuration only through the setter.
    */
   public SourceQueryCache getSourceQueryCache()
   {
      return new SourceQueryCache( m_sourceQueryCache );
   }


   /**
    * Stores a copy; null stores an empty SourceQueryCache.
    */
   public void setSourceQueryCache(
      SourceQueryCache sourceQueryCache )
   {
      setModified( true );
      // Starts from an empty cache, so a null argument ends as an empty SourceQueryCache rather
      // than null; a non-null argument replaces it with one built from the argument.
      m_sourceQueryCache = new SourceQueryCache();

      if ( null != sourceQueryCache ) {
         m_sourceQueryCache = new SourceQueryCache( sourceQueryCache );
      }
   }


   public ViewService getViewService()
   {
      return new ViewService( m_viewService );
   }


   public void setViewService(
      ViewService viewService )
   {
      setModified( true );
      // Same pattern as setSourceQueryCache: an empty ViewService for null, otherwise one built
      // from the argument.
      m_viewService = new ViewService();

      if ( null != viewService ) {
         m_viewService = new ViewService( viewService );
      }
   }


   /**
    * Returns a new array of the stored ServerIndex objects.
    */
   public ServerIndex[] getCollectionList()
   {
      // Sized to the list so copyInto fills it exactly; an empty list yields a zero-length array,
      // never null. The elements are the stored ServerIndex references, not copies.
      ServerIndex items[] =
         new ServerIndex[ m_collectionList.size() ];

      m_collectionList.copyInto( items );
      return items;
   }


   /**
    * The change flag and the modified flag are raised before the element is stored.
    */
   public void setCollectionList(
      int index,
      ServerIndex item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      m_collectionListChange = true;

      // setVector appends when index >= size and replaces otherwise: with 2 elements, index 2 or 7
      // both append as element 2, and index 1 replaces. ServerIndex goes through the Object
      // overload, so the caller's object is stored as is. A negative index throws after both flags
      // are already raised.
      AdminHelper.setVector(
         this.m_collectionList,
         index,
         item );
   }


   public boolean isCollectionListChange()
   {
      return m_collectionListChange;
   }


   public ServerIndex[] getTreeIndexList()
   {
      ServerIndex items[] =
         new ServerIndex[ m_treeIndexList.size() ];

      m_treeIndexList.copyInto( items );
      return items;
   }


   public void setTreeIndexList(
      int index,
      ServerIndex item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      // The tree list's flag is m_treeListChange, read back through isTreeListChange.
      m_treeListChange = true;

      AdminHelper.setVector(
         this.m_treeIndexList,
         index,
         item );
   }


   public boolean isTreeListChange()
   {
      return m_treeListChange;
   }


   public ServerIndex[] getParametricIndexList()
   {
      ServerIndex items[] =
         new ServerIndex[ m_parametricIndexList.size() ];

      m_parametricIndexList.copyInto( items );
      return items;
   }


   public void setParametricIndexList(
      int index,
      ServerIndex item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      // Same sequence as setCollectionList, on the parametric index list.
      m_parametricIndexListChange = true;

      AdminHelper.setVector(
         this.m_parametricIndexList,
         index,
         item );
   }


   public boolean isParametricIndexListChange()
   {
      return m_parametricIndexListChange;
   }


   public ServerIndex[] getRecommendationIndexList()
   {
      ServerIndex items[] =
         new ServerIndex[ m_recommendationIndexList.size() ];

      m_recommendationIndexList.copyInto( items );
      return items;
   }


   public void setRecommendationIndexList(
      int index,
      ServerIndex item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      // Same sequence as setCollectionList, on the recommendation index list.
      m_recommendationIndexListChange = true;

      AdminHelper.setVector(
         this.m_recommendationIndexList,
         index,
         item );
   }


   public boolean isRecommendationIndexListChange()
   {
      return m_recommendationIndexListChange;
   }


   public ProfileService[] getProfileServiceList()
   {
      ProfileService items[] =
         new ProfileService[ m_profileServiceList.size() ];

      m_profileServiceList.copyInto( items );
      return items;
   }


   public void setProfileServiceList(
      int index,
      ProfileService item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      // ProfileService elements are stored as given, like the index lists; among the list setters
      // shown, only the TicketService one stores a copy through its own setVector overload.
      m_profileServiceListChange = true;

      AdminHelper.setVector(
         this.m_profileServiceList,
         index,
         item );
   }


   public boolean isProfileServiceListChange()
   {
      return m_profileServiceListChange;
   }


   public ViewSession[] getViewSessionList()
   {
      ViewSession items[] =
         new ViewSession[ m_viewSessionList.size() ];

      m_viewSessionList.copyInto( items );
      return items;
   }


   public void setViewSessionList(
      int index,
      ViewSession item )
      throws ArrayIndexOutOfBoundsException
   {
      setModified( true );
      // ViewSession elements also go through the Object overload of setVector, so the caller's
      // objects are stored.
      m_viewSessionListChange = true;

      AdminHelper.setVector(
         this.m_viewSessionList,
         index,
         item );
   }


   public boolean isViewSessionListChange()
   {
      return m_viewSessionListChange;
   }


//--------------------------------------------------------------------
// Basic Class Service Methods
//--------------------------------------------------------------------
   public void reset()
   {
      // super.reset clears the trusted client and ticket service flags along with whatever
      // EntityConfiguration resets; then the six server list flags are cleared here.
      super.reset();
      m_collectionListChange = false;
      m_treeListChange = false;
      m_parametricIndexListChange = false;
      m_recommendationIndexListChange = false;
      m_profileServiceListChange = false;
      m_viewSessionListChange = false;
   }

} /* ServerServiceConfiguration */
