// Stand-in for snow.player's EqualizerActivity: a screen with the player's audio effect switch.
package snow.player.ui.equalizer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import snow.player.PlayerClient;
import snow.player.PlayerService;

public class EqualizerActivity extends Activity {
    private PlayerClient client;

    public static void start(Context context, Class<? extends PlayerService> serviceClass) {
        Intent intent = new Intent(context, EqualizerActivity.class).putExtra("service", serviceClass.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single on/off switch for the effect stands in for the library's equalizer screen,
        // which also has band sliders and other effect controls.
        Switch effectSwitch = new Switch(this);
        effectSwitch.setText("Audio effect");
        effectSwitch.setEnabled(false);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        effectSwitch.setPadding(padding, padding, padding, padding);
        setContentView(effectSwitch);
        try {
            client = PlayerClient.newInstance(this, Class.forName(getIntent().getStringExtra("service")).asSubclass(PlayerService.class));
        } catch (ClassNotFoundException | NullPointerException e) {
            finish();
            return;
        }
        client.connect(success -> {
            if (success) {
                effectSwitch.setChecked(client.isAudioEffectEnabled());
                effectSwitch.setEnabled(true);
                effectSwitch.setOnCheckedChangeListener((view, checked) -> client.setAudioEffectEnabled(checked));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.disconnect();
        }
    }
}
