// Stand-in for snow.player UI module's generated DataBinderMapperImpl: the stand-in UI has no bound layouts.
package snow.player.ui;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
