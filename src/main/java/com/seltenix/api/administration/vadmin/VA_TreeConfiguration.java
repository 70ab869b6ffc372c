package com.seltenix.api.administration.vadmin;

import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.xml.IndexViewDetails;
import com.seltenix.admin.das.xml.IndexConstants;
import com.seltenix.admin.das.xml.TreeDetails;
import com.seltenix.admin.das.xml.TreeDetailsArray;
import com.seltenix.admin.das.xml.VDKMemoryUsage;
import com.seltenix.admin.das.xml.VDKSetting;
import com.seltenix.api.administration.Configurable;
import com.seltenix.api.administration.ConfigurationException;
import com.seltenix.api.administration.EntityConfiguration;
import com.seltenix.api.administration.IndexConfiguration;
import com.seltenix.api.administration.TreeConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.support.IndexDetail;
import com.seltenix.api.administration.support.VdkMemoryUsage;
import com.seltenix.api.administration.support.VdkSettings;

/**
 * <p>
 * The implementation to deal with the tree indexes of Verity search engine.
 * It could deal with the viewing details, VDK settings and maximum search
 * time of a tree index. Generally, developers should not use this class
 * but use the class 
 * {@link com.seltenix.api.administration.TreeConfiguration}
 * instead.
 * </p>
 * 
 * @see Configurable
 * @see EntityConfiguration
 * @see TreeConfiguration
 */
public final class VA_TreeConfiguration implements Configurable {

/**
 * The reference of the VAdministration object.
 */
private VAdministration m_admin = null;

/**
 * The reference of the connection to the Verity search engine.
 */
private VA_VAdminConnection m_connection = null;

/**
 * The reference of the entity configuration.
 */
private EntityConfiguration m_entity = null;

/**
 * It is used to construct a new <code>VA_TreeConfiguration</code> object.
 * It does some initializations for this configuration class.
 * 
 * @param admin
 *        The reference of VAdministration object.
 * @exception ConfigurationException <code>ConfigurationException</code>
 *            will be thrown if there are some errors during
 *            constructing a new <code>VA_TreeConfiguration</code>.
 */
public VA_TreeConfiguration(VAdministration admin)
	throws ConfigurationException	
{
	m_admin = admin;
	// The admin connection must be a VA_VAdminConnection. A ClassCastException here is not
	// wrapped, since this line is outside any try block.
	m_connection =
		(VA_VAdminConnection) m_admin.getAdminConnection();
}

/**
 * It is used to set the entity configuration. 
 * 
 * @param entity
 *        The entity which is to be set.
 */
public void setEntity(EntityConfiguration entity) {
	m_entity = entity;	
}


/**
 * It is the method to get the connection.
 * 
 * @return The reference of <code>VAdministration</code> object. 
 */
public VAdministration getConnection() {
	return m_admin;		
}

/**
 * Currently this method does nothing.
 * 
 * @param cmd
 *        The command which is to be executed.
 * @exception ConfigurationException <code>ConfigurationException</code>
 *            will be thrown if there are some errors during executing
 *            the command.
 */	
public void command(int cmd) throws ConfigurationException {}

/**
 * Currently this method does nothing.
 * 
 * @param setting
 *        The settings which is to be retrieved.
 * @return The current settings.
 * @exception ConfigurationException <code>ConfigurationException</code>
 *            will be thrown if there are some errors during executing
 *            the command.
 */
public String getCurrentState(String setting)
	throws ConfigurationException
{
	// Every setting name gets null.
	return null;
}

/**
 * It is the method to delete a tree index.
 * 
 * @param entity
 *        The tree index which is to be deleted.
 * @exception ConfigurationException <code>ConfigurationException</code>
 *            will be thrown if there are some errors during deleting
 *            the tree index.
 */
public void delete(EntityConfiguration entity)
	throws ConfigurationException
{
	try {
		XML xml = null;

		xml = m_connection.getDasObject().getXML();
		// The entity must be an IndexConfiguration, because its clean-on-delete flag is passed
		// along with the delete.
		IndexConfiguration t = (IndexConfiguration) entity;
		/* 2 is the tree index type */
		xml.deleteIndexInfo(entity.getHostAlias(),
							entity.getAlias(),
							IndexConstants.IndexType_Tree,
							t.isCleanOnDelete());

	} catch (Exception e) {
		// The original exception is not chained. Only its toString text survives.
		throw new ConfigurationException(e.toString());
	}
}

/**
 * It is the method to save a tree index.
 * 
 * @param entity
 *        The tree index which is to be saved.
 * @exception ConfigurationException
 *            <code>ConfigurationException</code>
 */
public void save(EntityConfiguration entity)
	throws ConfigurationException
{
	XML xml = null;
	TreeDetails treeDetails = null;
	IndexDetail indexDetail = null;
	
	try {
		// A non-tree entity fails this cast, and the catch below turns the error into a
		// ConfigurationException.
		TreeConfiguration t = (TreeConfiguration) entity;
		xml = m_connection.getDasObject().getXML();
		String alias = t.getAlias();
	
		// Both aliases are needed because every call below is addressed by host alias and index
		// alias.
		if (t.getAlias() == null || t.getHostAlias() == null) {
			throw new ConfigurationException(
				"Tree Index Alias has not been specified");
		}

		
		/* If the data that persists this object has been modified,
		 * the persistent data must be updated
		 */
		if (t.isModified()) {
			// Each of the three sections below is written separately, and only when its own
			// modified flag is set. An unchanged tree therefore makes no calls at all.
			treeDetails = new TreeDetails();
			
			treeDetails.alias = alias;
			treeDetails.description = t.getDescription();
			
			/* Document access: 0 public, 1 secure, 2 anonymous */
			String key = t.getDocumentAccess();
			// A null or unrecognised access name falls back to 2, so it is read back as
			// "anonymous".
			if (null == key) {
				treeDetails.docAccess = IndexConstants.DocAccess_Anonymous;
			} else if (key.equals("public")) {
				treeDetails.docAccess = IndexConstants.DocAccess_Public;
			} else if (key.equals("secure")) {
				treeDetails.docAccess = IndexConstants.DocAccess_Secure;
			} else {
				treeDetails.docAccess = IndexConstants.DocAccess_Anonymous;
			}
			
			treeDetails.path = t.getPath();
			treeDetails.qParser = t.getQueryParser();
			
			// A null maximum search time leaves the field as TreeDetails sets it by default.
			if (t.getMaxSearchTime() != null) {
				treeDetails.maxSearchTime = t.getMaxSearchTime().intValue();
			}
			
			xml.setTreeInfo(t.getHostAlias(),
						   t.isNewlyCreated(),
						   treeDetails);
		}
		
		/* The VDK settings */
		VdkSettings vdkSettings = t.getVdkSettings();

		if (vdkSettings.isModified()) {
			VDKSetting vdkSetting = new VDKSetting();
			
			if (vdkSettings.isEmpty()) {
				xml.setIndexVdkSettingInfo(t.getHostAlias(),
										   alias,
										   IndexConstants.IndexType_Tree,
										   vdkSetting);
			} else {
				/* Character Map Information */
				vdkSetting.charmap = vdkSettings.getCharacterMap();
				
				/* Locale Information */
				vdkSetting.locale = vdkSettings.getLocale();
				
				/* VDK Stream File */
				if (vdkSettings.getStreamFile()) {
					// The flag is stored as 1 or 0. On retrieve, any nonzero value reads back as
					// true.
					vdkSetting.vdkStreamFile = 1;
				} else {
					vdkSetting.vdkStreamFile = 0;
				}
				
				/* Maximum Document Block Size */
				Long tmp = vdkSettings.getMaxDocumentBlockSize();
				
				if (tmp != null) {
					// intValue keeps only the low 32 bits. For example, 5000000000 is stored as
					// 705032704.
					vdkSetting.maxDocBlockSize = tmp.intValue();
				}
			
				/* Field Read Column Size */
				tmp = vdkSettings.getFieldReadColumnSize();
				
				if (tmp != null) {
					vdkSetting.vdkFieldRead = tmp.intValue();
				}
			
				/* Certificate Information */
				Integer tmp1 = vdkSettings.getCertificateTimeOut();
				
				if (tmp1 != null) {
					vdkSetting.gwCertTimeOut = tmp1;
				}
			
				/* Date Input Format */
				vdkSetting.dateInputFormat =
					vdkSettings.getDateInputFormat();
				
				/* Knowledge Base Information */
				vdkSetting.knowledgeBase =
					vdkSettings.getKnowledgeBasePath();
				
				/* Topicset Information */
				vdkSetting.topicSet =
					vdkSettings.getTopicSet();
				
				/* Memory Usage Information */
				VdkMemoryUsage vdkMemoryUsage =
					vdkSettings.getMemoryUsage();
				
				VDKMemoryUsage vdkMLimit = new VDKMemoryUsage();
				
				// An empty memory usage still attaches a VDKMemoryUsage, with none of its four
				// fields assigned.
				if (!vdkMemoryUsage.isEmpty()) {
					Integer tmp2 = vdkMemoryUsage.getMaxMemoryPercent();
					
					if (null != tmp2) {
						// shortValue keeps only the low 16 bits. For example, 70000 is stored as
						// 4464.
						vdkMLimit.maxMemPct = tmp2.shortValue();
					}
					
					Long tmp3 = vdkMemoryUsage.getMaxMemory();
					
					if (null != tmp3) {
						vdkMLimit.maxMemory = tmp3.intValue();
					}
					
					tmp3 = vdkMemoryUsage.getPages();
					
					if (null != tmp3) {
						vdkMLimit.pages = tmp3.intValue();
					}
					
					tmp2 = vdkMemoryUsage.getMaxFiles();
					
					if (null != tmp2) {
						vdkMLimit.maxFiles = tmp2;
					}
				} 
				
				vdkSetting.memory = vdkMLimit;
			}
			
			xml.setIndexVdkSettingInfo(t.getHostAlias(),
									   alias,
									   IndexConstants.IndexType_Tree,
									   vdkSetting);
		}

		/* The viewing details */		
		indexDetail = t.getIndexDetail();

		if(indexDetail.isModified()) {
			IndexViewDetails indexViewDetails =
				new IndexViewDetails();
			
			// An empty detail still sends an IndexViewDetails, with no fields assigned.
			if (!indexDetail.isEmpty()) {
				Integer tmp = indexDetail.getNumberSessions();
				
				if (null != tmp) {
					indexViewDetails.numSession = tmp;
				}
				
				Long tmp1 = indexDetail.getXmitBlockSize();
								
				if (null != tmp1) {
					indexViewDetails.vxmitBlockSize = tmp1.intValue();
				}
				
				tmp1 = indexDetail.getHtmlCacheTime();
				
				if (null != tmp1) {
					indexViewDetails.htmlCacheTime = tmp1.intValue();
				}
				
				tmp1 = indexDetail.getDocumentObjectLifeTime();
				
				if (null != tmp1) {
					indexViewDetails.docObjLifeTime = tmp1.intValue();
				}
			}
			
			xml.setIndexViewDetails(t.getHostAlias(),
									alias,
									IndexConstants.IndexType_Tree,
									indexViewDetails);
					
		}
				
	} catch (Exception e) {
		// Every failure, including the alias check above, reaches the caller as a
		// ConfigurationException carrying only the cause's toString text.
		throw new ConfigurationException(e.toString());
	}
}

/**
 * It is the method to retrieve the details information of the
 * tree index.
 * 
 * @param entity
 *        The tree index queried.
 * @exception ConfigurationException <code>ConfigurationException</code>
 *            will be thrown if there are some errors during retrieving
 *            the detail information of the tree index.
 */
public void retrieve(EntityConfiguration entity)
	throws ConfigurationException
{
	// This cast is outside the try block, so a ClassCastException from a non-tree entity reaches
	// the caller unwrapped.
	TreeConfiguration tree = (TreeConfiguration) entity;
	String hostAlias = tree.getHostAlias();
	String indexAlias = tree.getAlias();
	TreeDetailsArray treeDetailsArray = null;
	XML xml = null;

	// The tree is flagged as newly created before anything is read, so if the lookup fails it
	// stays flagged and a later save passes true to setTreeInfo.
	tree.setNewlyCreated(true);
	
	try {
		xml = m_connection.getDasObject().getXML();
		
		/* Retrieved the info for the tree index */
		treeDetailsArray = xml.getTreeInfo(hostAlias, indexAlias);
		
		// A non-positive count means the host has no tree with this alias. Only the first element
		// is used below.
		if (treeDetailsArray.getCount() <= 0) {
			throw new ConfigurationException("Tree "
										  	 + indexAlias
										  	 + " on "
										  	 + hostAlias
										  	 + " cannot be found");
		}
		
		TreeDetails treeDetails =
			(TreeDetails) treeDetailsArray.firstElement();
		
		/* Document Access */
		switch (treeDetails.docAccess) {
			case IndexConstants.DocAccess_Public:
				tree.setDocumentAccess("public");
				break;
			case IndexConstants.DocAccess_Secure:
				tree.setDocumentAccess("secure");
				break;
			case IndexConstants.DocAccess_Anonymous:
				tree.setDocumentAccess("anonymous");
				break;
		}
	
		/* Description */
		tree.setDescription(treeDetails.description);
		
		/* Path */
		tree.setPath(treeDetails.path);
		
		/* Query Parser */
		tree.setQueryParser(treeDetails.qParser);
		
		/* Maximum Searching Time */
		tree.setMaxSearchTime(new Integer(treeDetails.maxSearchTime));
		
		/* Get the VDK Setting of the tree */
		VDKSetting setting = treeDetails.getVdkSettings();
		
		if (null != setting) {
			VdkSettings vdkSettings = new VdkSettings();
			
			/* Stream file */
			if (setting.vdkStreamFile != 0)
			{
				// Any nonzero stored value counts as true.
				vdkSettings.setStreamFile(true);
			} else {
				vdkSettings.setStreamFile(false);
			}
			
			/* Character Map */
			vdkSettings.setCharacterMap(setting.charmap);
			
			/* Locale Information */
			vdkSettings.setLocale(setting.locale);
			
			/* Maximum Document Block Size */
			vdkSettings.setMaxDocumentBlockSize(
				new Long(setting.maxDocBlockSize));
			
			/* Maximum Field Read Column Size */
			vdkSettings.setFieldReadColumnSize(
				new Long(setting.vdkFieldRead));
			
			/* Certificate Timeout */
			vdkSettings.setCertificateTimeOut(
				new Integer(setting.gwCertTimeOut));
			
			/* Date Input Format */
			vdkSettings.setDateInputFormat(setting.dateInputFormat);
			
			/* Knowledge Base Path */
			vdkSettings.setKnowledgeBasePath(setting.knowledgeBase);
			
			/* Topics Set */
			vdkSettings.setTopicSet(setting.topicSet);
			
			/* Memory Usage Information */
			VdkMemoryUsage vdkMemoryUsage = new VdkMemoryUsage();

			vdkMemoryUsage.setMaxMemoryPercent(
				new Integer(setting.memory.maxMemPct));
			
			vdkMemoryUsage.setMaxMemory(
				new Long(setting.memory.maxMemory));
			
			vdkMemoryUsage.setPages(new Long(setting.memory.pages));
			
			vdkMemoryUsage.setMaxFiles(
				new Integer(setting.memory.maxFiles));
			
			/* The Memory Usage Information should be marked as
			   un-modified, which means this object doesn't
			   need to be updated */
			vdkMemoryUsage.setModified(false);
			
			// The memory usage is attached after being marked unmodified, so it is not rewritten
			// unless changed later.
			vdkSettings.setMemoryUsage(vdkMemoryUsage);
			
			tree.setVdkSettings(vdkSettings);
		}
		
		/* Get the Index Details for the Index Info */
		IndexViewDetails indexViewDetails =
			treeDetails.getViewDetails();

		if (null != indexViewDetails) {
			IndexDetail indexDetail = new IndexDetail();
			
			indexDetail.setNumberSessions(
				new Integer(indexViewDetails.numSession));
		
			indexDetail.setXmitBlockSize(
				new Long(indexViewDetails.vxmitBlockSize));
			
			indexDetail.setHtmlCacheTime(
				new Long(indexViewDetails.htmlCacheTime));
			
			indexDetail.setDocumentObjectLifeTime(
				new Long(indexViewDetails.docObjLifeTime));
			
			/* The index detail is loaded successfully */
			tree.setIndexDetail(indexDetail);
		}
		
		
	} catch (Exception e) {
		throw new ConfigurationException(e.toString());
	}

	/* Reset will make the object to be marked as un-modified. */
	tree.reset();
	/* After retrieving the requested information, this object is 
	   marked as non-newly-created */
	tree.setNewlyCreated(false);
}
 
}
