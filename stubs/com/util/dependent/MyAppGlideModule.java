// Stand-in for the app's own Glide module in com.util.dependent (absent from the tree): Glide's annotation processor
// (compiler 4.11.0, run by the pom) turns it into GlideApp, GlideRequests, GlideRequest and GlideOptions here.
package com.util.dependent;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
