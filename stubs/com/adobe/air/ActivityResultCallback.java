// Stand-in for the Adobe AIR runtime (no registry serves it).
package com.adobe.air;

import android.content.Intent;

public interface ActivityResultCallback
{
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
