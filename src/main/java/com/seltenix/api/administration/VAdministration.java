package com.seltenix.api.administration;

/**
 * The administration a configuration is made from: it holds the connection that the
 * persistence layers work through.
 */
public final class VAdministration
{
   private AdminConnectable m_adminConnection = null;


   public VAdministration(
      AdminConnectable adminConnection )
   {
      m_adminConnection = adminConnection;
   }


   /**
    * Returns the connection this administration was made from.
    */
   public AdminConnectable getAdminConnection()
   {
      return m_adminConnection;
   }

} /* VAdministration */
