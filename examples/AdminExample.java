import com.seltenix.admin.das.CfgKey;
import com.seltenix.admin.das.DAS;
import com.seltenix.admin.das.DASCfg;
import com.seltenix.admin.das.XML;
import com.seltenix.admin.das.info.HostViewInfoArray;
import com.seltenix.admin.das.xml.K2BrokerServiceInfo;
import com.seltenix.api.administration.BrokerServiceConfiguration;
import com.seltenix.api.administration.VAdministration;
import com.seltenix.api.administration.vadmin.VA_VAdminConnection;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.security.k2.K2User;

/**
 * A short tour of the library against a DAS (for example the stand-in):
 * java -cp target/classes:target/test-classes AdminExample localhost:PORT
 */
public class AdminExample
{
  public static void main(String[] args) throws Exception
  {
    RemoteContext context = new RemoteContext();
    context.setServerSpec(args.length > 0 ? args[0] : "localhost:9950");
    DAS das = new DAS(context, "englishx", new K2User("admin", "secret"));

    // The alias of the host whose admin service this DAS is.
    String host = das.getDASAliasFromDASSpec(das.getServerSpec());
    System.out.println("DAS alias: " + host);

    HostViewInfoArray hosts = das.getHostInfo(null, null);
    for (int i = 0; i < hosts.size(); i++)
      System.out.println("host: " + hosts.at(i).getHostName() + " at " + hosts.at(i).getServerSpec());

    // A broker service on that host, registered and read back.
    XML xml = das.getXML();
    K2BrokerServiceInfo broker = xml.getBrokerServiceArgs();
    broker.alias = "example_broker";
    broker.description = "broker of the example";
    broker.hostAlias = host;
    broker.port = 9900;
    broker.listeners = 4;
    xml.setBrokerService(true, broker);
    K2BrokerServiceInfo read = xml.getBrokerServiceInfo("example_broker");
    System.out.println("broker: " + read.alias + " at " + read.getServerSpec() + ", "
      + read.listeners + " listeners, state " + read.getState());

    // A broker configuration saved through the configuration layer (VA_BrokerConfiguration) and
    // retrieved into a fresh object.
    VAdministration admin = new VAdministration(new VA_VAdminConnection(das));
    BrokerServiceConfiguration config = new BrokerServiceConfiguration(admin);
    config.setAlias("example_config_broker");
    config.setHostAlias(host);
    config.setPort(9901L);
    config.setVerbosity("warning");
    config.getPersistenceLayer().save(config);
    BrokerServiceConfiguration stored = new BrokerServiceConfiguration(admin);
    stored.setAlias("example_config_broker");
    stored.getPersistenceLayer().retrieve(stored);
    System.out.print("broker configuration:\n" + stored);

    // A configuration value written under a key and read back.
    CfgKey root = das.getNewCfgKey();
    root.name = "example";
    DASCfg cfg = das.getDASCfg(root);
    CfgKey value = das.getNewCfgKey();
    value.name = "greeting";
    value.value = "hello";
    cfg.addCfgKey(value);
    CfgKey search = das.getNewCfgKey();
    search.name = "settings";
    cfg.writeCfg(search);
    CfgKey first = cfg.readCfg(search, null, DASCfg.READ_CHILDKEYS).at(0);
    System.out.println("configuration: settings/" + first.name + " = " + first.value);
    cfg.freeCfg();
  }
}
