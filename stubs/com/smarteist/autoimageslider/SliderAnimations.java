// Stand-in for the autoimageslider library's page animations (com.smarteist:autoimageslider, which no
// package registry serves).
package com.smarteist.autoimageslider;

public enum SliderAnimations { SIMPLETRANSFORMATION, FADETRANSFORMATION, DEPTHTRANSFORMATION, ZOOMOUTTRANSFORMATION }
