package com.cyleno.wnupdate;

import com.cyleno.Lottery;
import com.cyleno.exception.ApplicationException;
import com.cyleno.plugin.AbstractLottoPlugin;
import com.cyleno.wnupdate.australia.saturday.SaturdayModule;
import com.cyleno.wnupdate.australia.thursdaypowerball.ThursdayPowerballModule;
import com.cyleno.wnupdate.australia.wednesday.WednesdayModule;
import com.cyleno.wnupdate.bclc.bc649.BC649Module;
import com.cyleno.wnupdate.bclc.lotto649.Lotto649Module;
import com.cyleno.wnupdate.bclc.lottomax.LottoMaxModule;
import com.cyleno.wnupdate.bclc.ontario49.Ontario49Module;
import com.cyleno.wnupdate.bclc.quebec49.Quebec49Module;
import com.cyleno.wnupdate.bclc.super7.Super7Module;
import com.cyleno.wnupdate.californialottery.fantasy5.Fantasy5Module;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoModule;
import com.cyleno.wnupdate.chance.korunka.KorunkaModule;
import com.cyleno.wnupdate.chance.korunka4.Korunka4Module;
import com.cyleno.wnupdate.fortuna.akumulator.AkumulatorModule;
import com.cyleno.wnupdate.fortuna.kombinator.KombinatorModule;
import com.cyleno.wnupdate.fortuna.variator.VariatorModule;
import com.cyleno.wnupdate.illinois.littlelotto.LittleLottoModule;
import com.cyleno.wnupdate.malaysia.toto449.Toto449Module;
import com.cyleno.wnupdate.malaysia.toto642.Toto642Module;
import com.cyleno.wnupdate.malaysia.toto649.Toto649Module;
import com.cyleno.wnupdate.malaysia.toto652.Toto652Module;
import com.cyleno.wnupdate.maroc.keno.KenoModule;
import com.cyleno.wnupdate.maroc.quatro.QuatroModule;
import com.cyleno.wnupdate.multistate.winforlife.WinForLifeModule;
import com.cyleno.wnupdate.nationallotteryuk.dailyplay.DailyPlayModule;
import com.cyleno.wnupdate.nationallotteryuk.euromillions.EuroMillionsModule;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkModule;
import com.cyleno.wnupdate.nationallotteryuk.thunderballuk.ThunderballUkModule;
import com.cyleno.wnupdate.newjersey.pick6.Pick6Module;
import com.cyleno.wnupdate.newzealand.nzlotto.NzLottoModule;
import com.cyleno.wnupdate.ozlotto.lotto.OzLottoModule;
import com.cyleno.wnupdate.sazka.euromiliony.EuromilionyModule;
import com.cyleno.wnupdate.sazka.s10.S10Module;
import com.cyleno.wnupdate.sazka.sportka.SportkaModule;
import com.cyleno.wnupdate.southafrica.lotto.SaLottoModule;
import com.cyleno.wnupdate.texas.cash5.Cash5Module;
import com.cyleno.wnupdate.texas.twostep.TwoStepModule;
import com.cyleno.wnupdate.tipos.euromiliony.EuroMilionyModule;
import com.cyleno.wnupdate.tipos.keno10.Keno10Module;
import com.cyleno.wnupdate.tipos.loto.LotoModule;
import com.cyleno.wnupdate.tipos.loto535.Loto535Module;
import com.cyleno.wnupdate.tipsport.grand.GrandModule;
import com.cyleno.wnupdate.tipsport.malerondo.MaleRondoModule;
import com.cyleno.wnupdate.ukraina.loto.UaKenoModule;
import com.cyleno.wnupdate.usmultistate.hotlotto.HotLottoModule;
import com.cyleno.wnupdate.usmultistate.megamillions.MegaMillionsModule;
import com.cyleno.wnupdate.usmultistate.powerball.PowerballModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class WnDownloadPlugin extends AbstractLottoPlugin {
    private static final String DUPLICATE_PREFIX = decode( "" );
    private static final String REQUIRED_APP_VERSION = decode( "" );
    private static final String VERSION = decode( "" );
    private static final String DESCRIPTION_KEY = decode( "" );
    private static final String ID = decode( "" );
    private static final String MENU_DOWNLOAD_ID = decode( "" );
    private static final String NAME_KEY = decode( "" );

    Map modulesById = new HashMap();

    public WnDownloadPlugin() {
        super();
        registerModule( new S10Module());
        registerModule( new EuromilionyModule());
        registerModule( new SportkaModule());
        registerModule( new Super7Module());
        registerModule( new Lotto649Module());
        registerModule( new SuperLottoModule());
        registerModule( new KorunkaModule());
        registerModule( new Korunka4Module());
        registerModule( new AkumulatorModule());
        registerModule( new KombinatorModule());
        registerModule( new VariatorModule());
        registerModule( new EuroMillionsModule());
        registerModule( new LottoUkModule());
        registerModule( new OzLottoModule());
        registerModule( new Keno10Module());
        registerModule( new EuroMilionyModule());
        registerModule( new LotoModule());
        registerModule( new Loto535Module());
        registerModule( new GrandModule());
        registerModule( new NzLottoModule());
        registerModule( new MegaMillionsModule());
        registerModule( new HotLottoModule());
        registerModule( new PowerballModule());
        registerModule( new ThunderballUkModule());
        registerModule( new DailyPlayModule());
        registerModule( new Fantasy5Module());
        registerModule( new KenoModule());
        registerModule( new com.cyleno.wnupdate.maroc.loto.LotoModule());
        registerModule( new QuatroModule());
        registerModule( new SaLottoModule());
        registerModule( new Ontario49Module());
        registerModule( new UaKenoModule());
        registerModule( new com.cyleno.wnupdate.florida.fantasy5.Fantasy5Module());
        registerModule( new com.cyleno.wnupdate.florida.lotto.LottoModule());
        registerModule( new com.cyleno.wnupdate.texas.lotto.LottoModule());
        registerModule( new TwoStepModule());
        registerModule( new Cash5Module());
        registerModule( new Toto642Module());
        registerModule( new Toto649Module());
        registerModule( new Toto449Module());
        registerModule( new com.cyleno.wnupdate.illinois.lotto.LottoModule());
        registerModule( new LittleLottoModule());
        registerModule( new com.cyleno.wnupdate.newjersey.cash5.Cash5Module());
        registerModule( new Pick6Module());
        registerModule( new Quebec49Module());
        registerModule( new MaleRondoModule());
        registerModule( new Toto652Module());
        registerModule( new LottoMaxModule());
        registerModule( new ThursdayPowerballModule());
        registerModule( new WednesdayModule());
        registerModule( new SaturdayModule());
        registerModule( new WinForLifeModule());
        registerModule( new BC649Module());
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode( String encoded ) {
        char[] chars = encoded.toCharArray();
        for( int i = 0; i < chars.length; i++ ) {
            int key;
            switch( i % 5 ) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 33;
                    break;
                case 3:
                    key = 9;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[ i ] = (char)( chars[ i ] ^ key );
        }
        return new String( chars ).intern();
    }

    protected String getHelpSetName() {
        return null;
    }

    public boolean isApplicable() {
        return findModule() != null;
    }

    protected void onLoad() throws ApplicationException {
        Messages.initialize();
    }

    protected void updateMainMenu( JMenuBar menuBar ) {
        UpdateModule module = findModule();
        if( module == null )
            return;

        for( int i = 0; i < menuBar.getMenuCount(); i++ ) {
            JMenu menu = menuBar.getMenu( i );
            if( menu.getName().equals( MENU_DOWNLOAD_ID )) {
                menu.addSeparator();
                menu.add( module.createAction());
                return;
            }
        }
    }

    public String getRequiredAppVersion() {
        return REQUIRED_APP_VERSION;
    }

    public String getId() {
        return ID;
    }

    public String getName() {
        return Messages.getString( NAME_KEY );
    }

    public String getDescription() {
        return Messages.getString( DESCRIPTION_KEY );
    }

    public String getVersion() {
        return VERSION;
    }

    private void registerModule( UpdateModule module ) {
        String[] lotnames = module.getSupportedLotteryIds();
        for( int i = 0; i < lotnames.length; i++ ) {
            String lotname = lotnames[ i ].toUpperCase();
            Object old = modulesById.get( lotname );
            if( old != null )
                System.err.println( DUPLICATE_PREFIX + lotname );
            modulesById.put( lotname, module );
        }
    }

    UpdateModule findModule() {
        String lotnameFull = Lottery.get().getInfo().getName().toUpperCase();
        UpdateModule module = (UpdateModule)modulesById.get( lotnameFull );
        if( module == null ) {
            for( Iterator it = modulesById.keySet().iterator(); it.hasNext(); ) {
                String lotname = (String)it.next();
                if( lotnameFull.startsWith( lotname )) {
                    module = (UpdateModule)modulesById.get( lotname );
                    break;
                }
            }
        }
        return module;
    }

    protected Collection getPreferences() {
        UpdateModule module = findModule();
        if( module == null )
            return super.getPreferences();
        return module.createPreferencesPages();
    }
}
